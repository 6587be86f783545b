package upload;

import java.io.File;

import app.api2.HttpResult;
import app.company.payload.MarketingInfo;
import io.reactivex.rxjava3.core.Observable;

/**
 * Each call returns an Observable wrapping an HttpResult. Uploads carry no body.
 */
public interface FileUploader
{
    Observable<HttpResult<Void>> uploadFile(File file);

    Observable<HttpResult<Void>> uploadMarketingInfo(MarketingInfo marketingInfo);
    Observable<HttpResult<MarketingInfo>> fetchMarketingInfo();
}
