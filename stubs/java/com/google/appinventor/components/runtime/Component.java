package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Component: a part of a screen that raises events. */
public interface Component {
    /** The form that handles this component's events. */
    HandlesEventDispatching getDispatchDelegate();
}
