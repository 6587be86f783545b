/*
 * Mutable lift state with the same four fields as CallLiftResp plus a carLabel string. Each field
 * has a getter and a setter, so it can be filled one field at a time.
 */
package com.alromex.net.model.response.access;

public class LiftDetailsResp {
    private String arrivedTimeout;
    private String carLabel;
    /**
     * timestamp, waitTime and hasArrived are primitives, so before their setters run they read 0,
     * 0 and false, not null.
     */
    private long timestamp;
    private int waitTime;
    private boolean hasArrived;

    public String getArrivedTimeout(){
         return this.arrivedTimeout;
     }

    public String getCarLabel(){
         return this.carLabel;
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

    public void setArrivedTimeout(String arrivedTimeout){
         this.arrivedTimeout = arrivedTimeout;
     }

    public void setCarLabel(String carLabel){
         this.carLabel = carLabel;
     }

    public void setHasArrived(boolean hasArrived){
        this.hasArrived = hasArrived;
    }

    public void setTimestamp(long timestamp){
        this.timestamp = timestamp;
    }

    public void setWaitTime(int waitTime){
        this.waitTime = waitTime;
    }

}
