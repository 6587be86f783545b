package app.codec;

/**
 * The SDK's core session as its parts hold it; MobileSdkSession is the one implementation, and
 * the parts cast to it.
 */
public interface CardSession {
}
