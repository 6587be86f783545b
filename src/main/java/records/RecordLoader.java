package records;

import app.api2.HttpResult;
import app.floor.data.LiftDetails;
import io.reactivex.rxjava3.core.Observable;

public interface RecordLoader
{
    /**
     * Returns an Observable wrapping the HttpResult for the lift with this liftId.
     */
    Observable<HttpResult<LiftDetails>> loadRecord(long liftId);
}
