/*
 * Runs a scene on the current property's controller. The constructor logs in and sends the scene
 * id, giving the RunScene service id both as parameter s and as the packet's service id.
 * onResponse then records the outcome. submitSceneRun runs it once on the general pool via
 * SceneRunTask. submitSceneRunSerial queues SceneRunRetryTask on executorServiceScene, which calls
 * the blocking runSceneWithRetry.
 */
package com.solsato.service;

import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.PropertyInfoEntity.Type;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.ThreadsPool;
import com.solsato.net.Result;
import com.solsato.packet.PacketDecoder;
import com.solsato.packet.PacketEncoder;
import com.solsato.util.ResultCallback;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

public class SceneRunRequest extends BaseSocketService {

	public SceneRunRequest(SWRequestData requestData, int sceneId, Long timeout) 
			throws ParserConfigurationException, TransformerException {
		super();
		this.requestData = requestData;
		this.entity = requestData.getCurrentPropertyInfoEntity();
		Long sessionId = login();

		putParam("id", sceneId + "");
		putParam("s", TypeOfServiceEmun.RunScene.serviceId() + "");
		String xml = buildXml();
		PacketEncoder encoder = new PacketEncoder(
				xml,
				4, TypeOfServiceEmun.RunScene.serviceId(),
				sessionId);
		sendAndReceive(entity.getIp(), entity.getPort(), timeout, encoder);
	} 

	public static void submitSceneRun(SWRequestData requestData, int sceneId,
			ResultCallback listener) {
		if (requestData.getUseMode() == Type.DemoModeType) {
			listener.result(new Result(true, "", "0000"));
		} else {
			SceneRunTask task = new SceneRunTask(
					requestData, sceneId, listener);
			ThreadsPool.executorService.submit(task);
		}
		
	}

	public static void submitSceneRunSerial(SWRequestData requestData, int sceneId,
			ResultCallback listener) {
		if (requestData.getUseMode() == Type.DemoModeType) {
			listener.result(new Result(true, "", "0000"));
		} else {
			SceneRunRetryTask task = new SceneRunRetryTask(
					requestData, sceneId, listener);
			// Queued on executorServiceScene, not the general pool used by submitSceneRun.
			ThreadsPool.executorServiceScene.execute(task);
		}
	}
	
	/**
	 * Blocking loop that sends the scene and, while the reply code is 9999, waits 60 seconds and
	 * calls itself again on the same thread.
	 */
	public static void runSceneWithRetry(SWRequestData requestData, int sceneId,
			ResultCallback listener) {
		try {
			PropertyInfoEntity entity = requestData.getCurrentPropertyInfoEntity();
			if (entity != null) {
				SceneRunRequest service = new SceneRunRequest(requestData, sceneId, 10000L);
				// The listener is told about every attempt, including a 9999 one, before the wait;
				// for example, two 9999 replies followed by 0000 give three callbacks about a
				// minute apart.
				listener.result(service.getResult());
				if (service.getResult().getCode().equals(
						"9999")) {
					Thread.sleep(60000L);
					runSceneWithRetry(requestData, sceneId, listener);
				}
			}
		} catch (TransformerException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onResponse(PacketDecoder packetDecoder) {
		super.onResponse(packetDecoder);
		String body = packetDecoder.getContent();
		// Success when 0000 appears anywhere in the body; otherwise the body becomes the code that
		// runSceneWithRetry compares with 9999.
		if (body != null && body.indexOf("0000") != -1) {
			this.setResult(new Result(true, "成功", "0000"));
		} else {
			this.setResult(new Result(true, "执行失败", body));
		}
	}



}
