/*
 * Read-only lift result with arrivedTimeout text, a long timestamp, an int waitTime and an arrival
 * flag. LiftDetailsResp adds carLabel and setters to the same fields.
 */
package com.alromex.net.model.response.access;

public class CallLiftResp {
    private String arrivedTimeout;
    private long timestamp;
    private int waitTime;
    private boolean hasArrived;

    public String getArrivedTimeout(){
         return this.arrivedTimeout;
     }

    public long getTimestamp(){
        return this.timestamp;
    }

    public int getWaitTime(){
        return this.waitTime;
    }

    public boolean isHasArrived(){
        return this.hasArrived;
    }

}
