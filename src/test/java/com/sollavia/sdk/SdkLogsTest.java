package com.sollavia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.sollavia.sdk.core.local.logsdb.LogDbHelper;
import com.sollavia.sdk.core.local.logsdb.dao.LogErrorDao;
import com.sollavia.sdk.core.local.logsdb.dao.LogInfoDao;
import com.sollavia.sdk.core.repository.LogsRepositoryImpl;
import com.sollavia.sdk.core.repository.datasource.LogsLocalDataSource;
import com.sollavia.sdk.domain.ComponentType;
import com.sollavia.sdk.domain.Direction;
import com.sollavia.sdk.domain.logs.ErrorModel;
import com.sollavia.sdk.domain.logs.LogModel;
import com.sollavia.sdk.domain.logs.LogType;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S-J13: the SDK's activity and error logs in dk_sdk_logs.db. */
@RunWith(RobolectricTestRunner.class)
public class SdkLogsTest {

    @Test
    public void logsAreKeptOnlyWhileEnabledAndReadBackNewestFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new LogDbHelper(context).getWritableDatabase();
        LogsRepositoryImpl logs = new LogsRepositoryImpl(context,
                new LogsLocalDataSource(new LogInfoDao(db), new LogErrorDao(db)), new Gson());

        logs.logMessage(ComponentType.SDK, LogType.INFO, "dropped", Collections.emptyMap(), Direction.NONE, new Date());
        logs.activateLogs(true);
        logs.activateErrorLogs(true);
        logs.logMessage(ComponentType.SDK, LogType.INFO, "start", Collections.singletonMap("status", "ok"),
                Direction.OUTPUT, new Date(1_000_000L));
        logs.logMessage(ComponentType.CLOUD, LogType.WARNING, "sync", Collections.emptyMap(),
                Direction.INPUT, new Date(2_000_000L));
        logs.logError("TelmerexStartImpl", "start", "startFail", "no radio", new Date(3_000_000L));

        List<LogModel> read = logs.getLogs();
        assertEquals(2, read.size());
        assertEquals("sync", read.get(0).getMessage());
        assertEquals(Collections.singletonMap("status", "ok"), read.get(1).getParams());
        assertEquals(Direction.OUTPUT, read.get(1).getDirection());
        List<ErrorModel> errors = logs.getErrorLogs();
        assertEquals("startFail", errors.get(0).getType());

        logs.clearLogs();
        assertTrue(logs.getLogs().isEmpty());
    }
}
