package app.login;

import app.content.ContentRequest;

/** Shows a content request (the in-app login presenter). */
public interface ContentRequestNavigator {
    void navigate(ContentRequest contentRequest);
}
