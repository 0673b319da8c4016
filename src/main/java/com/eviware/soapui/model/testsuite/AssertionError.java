/*
 * An immutable error record holding a message and a line number.
 */
package com.eviware.soapui.model.testsuite;

/**
 * One error of an assertion, with the line it was found on, or -1 when there is none.
 */
public class AssertionError {
    private final String message;
    private final int lineNumber;

    public AssertionError(String message) {
        this(message, -1);
    }

    public AssertionError(String message, int lineNumber) {
        this.message = message;
        this.lineNumber = lineNumber;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    @Override
    public String toString() {
        // Only the message is returned, so string concatenation shows the text without its line
        // number.
        return message;
    }
}
