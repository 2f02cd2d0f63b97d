package app.handler;

import app.content.ContentRequest;
import app.result.HandlingResult;

/** The handler interface (content.requesthandler.ContentRequestHandler) of the URL-scheme handlers. */
public interface ContentRequestHandler extends content.requesthandler.ContentRequestHandler {
    @Override
    HandlingResult handle(ContentRequest contentRequest);
}
