package upload;

import java.io.File;

import app.api2.HttpResult;
import app.company.payload.MarketingInfo;
import ut.h;

/**
 * Each call returns an h wrapping an HttpResult. Uploads carry no body.
 */
public interface FileUploader
{
    h<HttpResult<Void>> uploadFile(File file);

    h<HttpResult<Void>> uploadMarketingInfo(MarketingInfo marketingInfo);
    h<HttpResult<MarketingInfo>> fetchMarketingInfo();
}
