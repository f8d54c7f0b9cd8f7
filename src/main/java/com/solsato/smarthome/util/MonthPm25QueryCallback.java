/*
 * Handles the reply to a query for this month's daily readings of entries named "33". On a "0000"
 * code with an ObjectResult payload, it posts the day-indexed array on the default EventBus as an
 * EnvironmentDataEvent with arguments 1 and 4. Any other code posts arguments 2 and 4 with a null
 * array.
 */
package com.solsato.smarthome.util;

import com.solsato.domain.EnviromentLog;
import com.solsato.event.EnvironmentDataEvent;
import com.solsato.net.ObjectResult;
import com.solsato.net.Result;
import com.solsato.util.LogUtils;
import com.solsato.util.ResultCallback;
import com.solsato.util.text.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

final class MonthPm25QueryCallback implements ResultCallback
{

	@Override
	public void result(Result result)
	{
		if (StringUtils.equalsNullSafe(result.getCode(), "0000"))
		{
			// A success code with any other Result type posts no event.
			if(result instanceof ObjectResult)
			{
				ObjectResult obj = (ObjectResult) result;
				List<EnviromentLog> envList = (List<EnviromentLog>) obj.getPayload();
				int queryCount = envList.size();
				Float[] pm25ParamValues = new Float[TimeUtil.getDaysInMonth()];
				for (int i = 0; i < queryCount; i++)
				{
					if ("33".equals(envList.get(i).getParamName()))
					{
						Float p_value = envList.get(i).getParamValue();
						// Day n goes to slot n - 1. The value is kept as given, null included, and
						// days with no entry stay null.
						pm25ParamValues[envList.get(i).getIndex() - 1] = p_value;
					}
				}
				
				EnvironmentDataEvent event = new EnvironmentDataEvent(1, 
						4, pm25ParamValues);
				EventBus.getDefault().post(event);
				
				LogUtils.logError("EnvironmentDataQueryUtil", "EnvironmentDataQueryUtil-queryMounthPM25Data()-result: "
						+ "查询每月PM25数据成功");
			}
		}
		else
		{
			EnvironmentDataEvent event = new EnvironmentDataEvent(2, 
					4, null);
			EventBus.getDefault().post(event);
			
			LogUtils.logError("EnvironmentDataQueryUtil", "EnvironmentDataQueryUtil-queryMounthPM25Data()-result: "
					+ "查询每月PM25数据失败---");
		}
	}

}
