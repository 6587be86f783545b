package com.alromex.net.model;

import static org.junit.Assert.assertEquals;

import com.alromex.net.model.request.payment.IssuedVoucherDataReq;
import com.alromex.net.model.request.payment.IssuedVoucherItemReq;
import com.alromex.net.model.response.crm.CrmIdResp;
import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GsonFieldNamesTest {
    private final Gson gson = new Gson();

    @Test
    public void modelsUseTheBackendsFieldNames() {
        CrmIdResp crm = gson.fromJson("{\"Id\":\"c-1\",\"PersonContactId\":\"p-9\"}", CrmIdResp.class);
        assertEquals("c-1", crm.getId());
        assertEquals("{\"id\":\"c-1\",\"personContactId\":\"p-9\"}", gson.toJson(crm));

        IssuedVoucherDataReq request = new IssuedVoucherDataReq("pi_1", "u-1",
                Collections.singletonList(new IssuedVoucherItemReq(2, "GV50")), false);
        assertEquals("{\"paymentIntentId\":\"pi_1\",\"userId\":\"u-1\",\"vouchers\":[{\"qty\":2,\"voucherTypeCode\":\"GV50\"}],\"isGift\":false}",
                gson.toJson(request));
    }
}
