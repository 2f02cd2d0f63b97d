package app.content.binding;

import android.view.ViewGroup;

/**
 * A binding whose content is swapped at run time: the container gets the inflated content.
 */
public interface ViewGroupHolder {
    ViewGroup getContainer();
}
