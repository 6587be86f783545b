package com.sollavia.sdk.core.repository.datasource;

import com.sollavia.sdk.core.local.logsdb.dao.LogErrorDao;
import com.sollavia.sdk.core.local.logsdb.dao.LogInfoDao;

/**
 * The two log tables' DAOs, read by LogsRepositoryImpl.
 */
public final class LogsLocalDataSource {
    public final LogInfoDao logInfoDao;
    public final LogErrorDao logErrorDao;

    public LogsLocalDataSource(LogInfoDao logInfoDao, LogErrorDao logErrorDao) {
        this.logInfoDao = logInfoDao;
        this.logErrorDao = logErrorDao;
    }
}
