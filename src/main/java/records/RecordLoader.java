package records;

import app.api2.HttpResult;
import app.lift.LiftDetails;
import ut.h;

public interface RecordLoader
{
    /**
     * Returns an h wrapping the HttpResult for the lift with this liftId.
     */
    h<HttpResult<LiftDetails>> loadRecord(long liftId);
}
