/* Stand-in for the phone runtime's application class; main does the phone's part of a start. */
package com.docomostar;

public abstract class StarApplication {
    public abstract void started(int reason);

    // Creates the application class named on the command line and starts it.
    public static void main(String[] args) throws Exception {
        ((StarApplication) Class.forName(args[0]).getConstructor().newInstance()).started(0);
    }
}
