/*
 * Holds one request's outcome; each constructor sets just one of error or value.
 */
package app.api;

public class ApiResult<T> {
    public Exception error;
    public T value;

    public ApiResult(Exception error){
        this.error = error;
    }

    public ApiResult(T value){
        this.value = value;
    }

}
