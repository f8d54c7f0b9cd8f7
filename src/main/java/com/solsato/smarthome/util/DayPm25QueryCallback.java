/*
 * Handles the reply to a query for today's hourly readings of entries whose param name is "33". On
 * a "0000" code with an ObjectResult payload, it posts the hour-indexed array on the default
 * EventBus as an EnvironmentDataEvent with arguments 1 and 4. Any other code posts arguments 2 and
 * 4 with a null array.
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

final class DayPm25QueryCallback implements ResultCallback 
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
				// 每小时一个位置，getIndex()即小时
				Float[] pm25ParamValues = new Float[TimeUtil.getCurrentHour() + 1];
				for (int i = 0; i < queryCount; i++)
				{
					if ("33".equals(envList.get(i).getParamName()))
					{
						Float p_value = envList.get(i).getParamValue();
						// A null value is stored as null, the same as an hour with no entry; a
						// later entry for the same hour overwrites an earlier one.
						pm25ParamValues[envList.get(i).getIndex()] = p_value;
					}
				}
				
				EnvironmentDataEvent event = new EnvironmentDataEvent(1, 
						4, pm25ParamValues);
				EventBus.getDefault().post(event);
				
				LogUtils.logError("EnvironmentDataQueryUtil", "EnvironmentDataQueryUtil-queryDayPM25Data()-result: "
						+ "查询每天PM25数据成功");
			}
		}
		else
		{
			EnvironmentDataEvent event = new EnvironmentDataEvent(2, 
					4, null);
			EventBus.getDefault().post(event);
			
			LogUtils.logError("EnvironmentDataQueryUtil", "EnvironmentDataQueryUtil-queryDayPM25Data()-result: "
					+ "查询每天PM25数据失败---");
		}
	}

}
