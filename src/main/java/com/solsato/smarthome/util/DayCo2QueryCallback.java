/*
 * Handles the reply to a query for today's hourly readings. With a "0000" code and an ObjectResult
 * payload, it copies the values of entries whose param name is "34" into an array indexed by hour.
 * It then posts that array on the default EventBus as an EnvironmentDataEvent with arguments 1 and
 * 3. Any other code posts arguments 2 and 3 with a null array.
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

final class DayCo2QueryCallback implements ResultCallback
{

	@Override
	public void result(Result result)
	{
		if (StringUtils.equalsNullSafe(result.getCode(), "0000"))
		{
			// A success code with any other Result type posts no event and logs nothing, so
			// subscribers hear nothing back.
			if(result instanceof ObjectResult)
			{
				ObjectResult obj = (ObjectResult) result;
				List<EnviromentLog> envList = (List<EnviromentLog>) obj.getPayload();
				int queryCount = envList.size();
				// One slot per hour so far today, so getIndex() (the hour) is the slot itself; at
				// 15:xx, slots 0 to 15. Hours without data stay null.
				Float[] co2ParamValues = new Float[TimeUtil.getCurrentHour() + 1];
				for (int i = 0; i < queryCount; i++)
				{
					if ("34".equals(envList.get(i).getParamName()))
					{
						Float p_value = envList.get(i).getParamValue();
						// If two entries share an index, the one later in the list overwrites the
						// earlier.
						co2ParamValues[envList.get(i).getIndex()] = p_value;
					}
				}
				
				EnvironmentDataEvent event = new EnvironmentDataEvent(1, 
						3, co2ParamValues);
				EventBus.getDefault().post(event);
				
				LogUtils.logError("EnvironmentDataQueryUtil", "EnvironmentDataQueryUtil-queryDayCO2Data()-result: "
						+ "查询每天CO2数据成功");
			}
		}
		else
		{
			EnvironmentDataEvent event = new EnvironmentDataEvent(2, 
					3, null);
			EventBus.getDefault().post(event);
			
			LogUtils.logError("EnvironmentDataQueryUtil", "EnvironmentDataQueryUtil-queryDayCO2Data()-result: "
					+ "查询每天CO2数据失败----");
		}
	}

}
