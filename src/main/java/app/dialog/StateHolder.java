package app.dialog;

/** The type of MainActivity's stateHolder field; nothing in the tree sets or reads it. */
public class StateHolder {
}
