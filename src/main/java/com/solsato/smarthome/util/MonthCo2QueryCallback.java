/*
 * Handles the reply to a query for this month's daily readings. With a "0000" code and an
 * ObjectResult payload, values of entries named "34" fill an array with one slot per day of the
 * month. The array is posted on the default EventBus as an EnvironmentDataEvent with arguments 1
 * and 3. Any other code posts arguments 2 and 3 with a null array.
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

final class MonthCo2QueryCallback implements ResultCallback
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
				Float[] co2ParamValues = new Float[TimeUtil.getDaysInMonth()];
				for (int i = 0; i < queryCount; i++)
				{
					if ("34".equals(envList.get(i).getParamName()))
					{
						Float p_value = envList.get(i).getParamValue();
						// Days count from 1, so day 1 goes to slot 0 and day 30 of a 30-day month
						// goes to slot 29. Null or non-positive values are stored as 0, and days
						// with no entry stay null.
						co2ParamValues[envList.get(i).getIndex() - 1] = (p_value != null && p_value > 0) ? p_value : 0f;
					}
				}
				
				EnvironmentDataEvent event = new EnvironmentDataEvent(1, 
						3, co2ParamValues);
				EventBus.getDefault().post(event);
				
				LogUtils.logError("EnvironmentDataQueryUtil", "EnvironmentDataQueryUtil-queryMounthCO2Data()-result: "
						+ "查询每月CO2数据成功");
			}
		}
		else
		{
			EnvironmentDataEvent event = new EnvironmentDataEvent(2, 
					3, null);
			EventBus.getDefault().post(event);
			
			LogUtils.logError("EnvironmentDataQueryUtil", "EnvironmentDataQueryUtil-queryMounthCO2Data()-result: "
					+ "查询每月CO2数据失败---");
		}

	}

}
