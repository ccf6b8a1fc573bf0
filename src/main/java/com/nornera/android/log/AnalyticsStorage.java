package com.nornera.android.log;

import android.content.Context;

import com.nornera.android.adclick.IdValueList;

import java.util.List;

/**
 * Where the ad analytics are kept until they are uploaded.
 */
interface AnalyticsStorage
{
    void deleteAnalytics(List<Long> ids);

    void trimOldEntries();

    IdValueList<String> getAnalytics(Context context, int maxRegisters);
}
