/*
 * Copies a FacialData's tenant mail and photo, in that order, into a new yituDataDTO.
 */
package app.facial;

import com.zenneto.citynexus.facial_access_data.model.FacialData;
import com.alromex.net.bean.facial.yituDataDTO;

public final class FacialDataMapper {
    public static final yituDataDTO toYituData(FacialData facialData) {
        return new yituDataDTO(
                facialData.getTenantMail(),
                facialData.getPhoto()
        );
    }

}
