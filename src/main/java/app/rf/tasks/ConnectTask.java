package app.rf.tasks;

import listener.ConnectionHandler;

import java.util.concurrent.Callable;

/**
 * Calls connect on the handler. call() always returns null.
 */
public class ConnectTask implements Callable {

    public final ConnectionHandler target;

    public ConnectTask(ConnectionHandler target){
        this.target = target;
    }

    @Override
    public Object call() {
        this.target.connect();
        return null;
    }
}
