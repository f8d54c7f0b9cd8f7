/*
 * Fills the PropertyInfoEntity passed to the constructor from a SAX parse. startElement builds an
 * object for each element and keeps it in a current* field. endElement adds that object to its
 * list, clears the field, and hands lists to the entity as their sections close. Gateways, timers,
 * triggers and linkages are handed over at GS, TIMER, TRIGGER and LINKS, but devices, rooms,
 * scenes and storeys only at the closing P. A C element is treated as a device column, a virtual
 * column or a scene, depending on which current* fields are set.
 */
package com.solsato.parser;

import android.text.TextUtils;

import com.solsato.domain.BaseDevice;
import com.solsato.domain.ComlunValue;
import com.solsato.domain.Condi;
import com.solsato.domain.DeviceType;
import com.solsato.domain.DevinScene;
import com.solsato.domain.Gateway;
import com.solsato.domain.Linkage;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.PropertyStorey;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWRequestData;
import com.solsato.domain.SWRoom;
import com.solsato.domain.SWScene;
import com.solsato.domain.SceneTimer;
import com.solsato.domain.Trriger;
import com.solsato.domain.VirtualDevice;
import com.solsato.util.text.RegexUtils;
import com.solsato.util.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class PropertyInfoParser extends DefaultHandler {
	private String propertyName;
	/**
	 * DS and VS both create this list only when it is absent. Physical and virtual devices
	 * therefore share one list, in document order.
	 */
	private List<BaseDevice> devices;
	private List<SWRoom> rooms;
	private List<SWScene> scenes;
	private List<PropertyStorey> storeys;
	private SWLuupDevice currentDevice;
	private VirtualDevice currentVirtualDevice;
	private SWRoom currentRoom;
	private SWScene currentScene;
	private PropertyStorey currentStorey;
	/**
	 * Holds the actions of the open scene. It is replaced at each scene start and attached to that
	 * scene when the scene closes.
	 */
	private ArrayList<DevinScene> sceneActions;
	private ArrayList<Gateway> gateways;
	private Gateway currentGateway;

	private PropertyInfoEntity propertyInfo;
	private SWRequestData swRequestData;
	private List<DeviceType> deviceTypes;

	/**
	 * Type lookup is enabled only when the request data has a non-empty added-types list; then the
	 * list from getAllDeviceTypes is used. Otherwise deviceTypes stays null, and no device or
	 * virtual device gets a DeviceType.
	 */
	public PropertyInfoParser(PropertyInfoEntity propertyInfo) {
		this.propertyInfo = propertyInfo;
		if (propertyInfo.getSwRequestData() != null) {
			this.swRequestData = propertyInfo.getSwRequestData();
			if (swRequestData.getAddDeviceTypes() != null && swRequestData.getAddDeviceTypes().size() != 0) {
				this.deviceTypes = swRequestData.getAllDeviceTypes();
			}
		}
	}

	public PropertyInfoEntity getPropertyInfo() {
		return propertyInfo;
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (qName == null || qName.equals("")) {
			qName = localName;
		}
		// A closing G adds the gateway built at its start tag, so GS must already have created
		// gateways.
		if (qName.equals("G")) {
			gateways.add(currentGateway);
			currentGateway = null;
		} else if (qName.equals("GS")) {
			propertyInfo.setGatewayList(gateways);
			gateways = null;
		} else if (qName.equals("D")) {
			currentDevice = null;
		} else if (qName.equals("V")) {
			currentVirtualDevice = null;
		} else if (qName.equals("C") && scenes != null && currentDevice == null && currentVirtualDevice == null) {
			currentScene.setDevList(sceneActions);
			scenes.add(currentScene);
		} else if (qName.equals("F")) {
			currentStorey = null;
		} else if (qName.equals("R")) {
			currentRoom = null;
		} else if (qName.equals("P")) {
			propertyInfo.setDevices(devices);
			propertyInfo.setRooms(rooms);
			propertyInfo.setScenes(scenes);
			propertyInfo.setStoreys(storeys);
		} else if (qName.equals("TM")) {
			sceneTimers.add(currentTimer);
			currentTimer = null;
		} else if (qName.equals("TIMER")) {
			propertyInfo.setSceneTimers(sceneTimers);
		} else if (qName.equals("TRIG")) {
			triggers.add(currentTrigger);
			currentTrigger = null;
		} else if (qName.equals("TRIGGER")) {
			propertyInfo.setTrrigerList(triggers);
		} else if ("LINK".equals(qName)) {

			linkages.add(currentLinkage);
			currentLinkage = null;
		} else if ("LINKS".equals(qName)) {

			propertyInfo.setLinkages(linkages);
		} else if ("CONDI".equals(qName)) {

			// A condition is kept only while a CONDIS list is open; otherwise it is dropped.
			if (currentCondis != null) {
				currentCondis.add(currentCondi);
			}
			currentCondi = null;
		} else if ("CONDIS".equals(qName)) {
			// Attaches the conditions to the open linkage. This depends on CONDIS closing before
			// LINK, which clears currentLinkage.
			if (currentLinkage != null) {
				currentLinkage.setCondis(currentCondis);
			}
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if (qName == null || qName.equals("")) {
			qName = localName;
		}
		// For pid, x and y, the literal text null counts as missing. A missing or null coordinate
		// becomes 0.
		if (qName.equals("P")) {

			this.propertyName = attributes.getValue("pn");

			propertyInfo.setName(propertyName);

			String pid = attributes.getValue("pid");
			if (pid != null && !TextUtils.isEmpty(pid) && !pid.equals("null")) {
				propertyInfo.setPropertyCode(attributes.getValue("pid"));
			}

			String x = attributes.getValue("x");
			String y = attributes.getValue("y");

			propertyInfo.setLongitude(x != null && !"null".equals(x) ? Double.parseDouble(x) : 0);
			propertyInfo.setLatitude(y != null && !"null".equals(y) ? Double.parseDouble(y) : 0);

			String ip = attributes.getValue("ip");
			String port = attributes.getValue("port");

			if (ip != null) {
				propertyInfo.setIp(ip);
			}

			// The port is set only when the text passes the numeric pattern; otherwise the entity
			// keeps its previous port.
			if (port != null && RegexUtils.isRegexMatch(port, "^-?[0-9_]{1,18}")) {
				propertyInfo.setPort(Integer.parseInt(port));
			}
		} else if (qName.equals("GS")) {
			gateways = new ArrayList<Gateway>();
		} else if (qName.equals("G")) {
			currentGateway = new Gateway();

			String ip = attributes.getValue("ip");
			String port = attributes.getValue("port");
			String id = attributes.getValue("id");
			String cd = attributes.getValue("cd");
			String name = attributes.getValue("n");
			String fac = attributes.getValue("fac");

			// The gateway is online only when fac is exactly 1 after trimming; any other value
			// means offline.
			if (fac.trim().equals("1")) {
				currentGateway.setOnline(true);
			} else {
				currentGateway.setOnline(false);
			}

			currentGateway.setIp(ip);
			currentGateway.setPort(port);
			currentGateway.setId(id);
			currentGateway.setCd(cd);
			currentGateway.setName(name);

		} else if (qName.equals("DS")) {
			// An existing list is reused, so VS and DS add to the same devices list in either
			// order.
			if (devices == null) {
				devices = new ArrayList<BaseDevice>();
			}
		} else if (qName.equals("D")) {
			currentDevice = new SWLuupDevice();

			String id = attributes.getValue("id");
			if (RegexUtils.isRegexMatch(id, "^-?[0-9_]{1,18}")) {
				currentDevice.setId(Integer.parseInt(id));
			}

			currentDevice.setName(attributes.getValue("n"));
			currentDevice.setStatus(attributes.getValue("st"));

			// Both flags come from st. The device is on only for 1 and bad only for -10086; a
			// missing or other status leaves both false.
			currentDevice.setOn(StringUtils.equalsNullSafe("1", currentDevice.getStatus()));

			currentDevice.setIsBadDevice(StringUtils.equalsNullSafe("-10086", currentDevice.getStatus()));
			
			currentDevice.setGwCode(attributes.getValue("gw"));

			String type = attributes.getValue("t");
			if (RegexUtils.isRegexMatch(type, "^-?[0-9_]{1,18}")) {
				currentDevice.setType(Integer.parseInt(type));

				// Looks up a DeviceType built from the type number in deviceTypes with indexOf.
				// When the lookup is disabled or finds nothing, the device has no DeviceType.
				DeviceType devicetype = new DeviceType(currentDevice.getType());
				int index = -1;
				if (deviceTypes == null) {
					index = -1;
				} else
					index = deviceTypes.indexOf(devicetype);

				if (index != -1) {
					devicetype = deviceTypes.get(index).clone();
					currentDevice.setDeviceType(devicetype);
					// 多厂商处理
					String[] names = devicetype.getName().split("\\|");
					String[] icons = devicetype.getIcon().split("\\|");

					String[] addIcons = null;
					if (devicetype.getAddIcon() == null) {
						addIcons = null;

					} else {
						addIcons = devicetype.getAddIcon().split("\\|");
					}

					if (icons != null && icons.length > 1) {

						// The last brand whose name appears in the device name wins; until one
						// matches, the fallback below sets entry 0. Example: names A|B, icons a|b,
						// device name "B lamp". At i=0, A is not found and the name still contains
						// |, so A and a are set. At i=1, B is found, so B and b replace them.
						for (int i = 0; i < icons.length; i++) {

							if (currentDevice.getName().contains(names[i])) {
								devicetype.setIcon(icons[i]);
								devicetype.setName(names[i]);
								devicetype.setAddIcon(addIcons == null ? null : addIcons[i]);
							}

							if (devicetype.getName().contains("|")) {
								// 没有匹配的品牌时以第0项为默认
								devicetype.setIcon(icons[0]);
								devicetype.setName(names[0]);
								devicetype.setAddIcon(addIcons == null ? null : addIcons[0]);
							}

						}

					}
				}
			}

			String roomId = attributes.getValue("r");
			currentDevice.setRoomId(roomId);

			// Each device starts with an empty column list for the C elements that follow. It is
			// added to devices now, so it is listed even if it has no columns.
			ArrayList<ComlunValue> mCValues = new ArrayList<ComlunValue>();
			currentDevice.setComlunValues(mCValues);
			currentDevice.setPropertyInfoEntity(propertyInfo);
			devices.add(currentDevice);

		} else if (qName.equals("C") && currentDevice != null) {
			ComlunValue currentComlunValue = new ComlunValue();
			String cid = attributes.getValue("cid");
			int type = currentDevice.getType();

			// A column whose cid fails the pattern is dropped. Otherwise its value is stored as
			// text and appended to the column list at the end, whatever other fields it sets.
			if (RegexUtils.isRegexMatch(cid, "^-?[0-9_]{1,18}")) {
				currentComlunValue.setComlunId(Integer.parseInt(cid));
				currentComlunValue.setComlunValue(attributes.getValue("v"));

				// Progress, battery, lock, trigger, shake and humidity are set only when the value
				// also passes the numeric pattern, and each only for the device types listed.
				if (RegexUtils.isRegexMatch(currentComlunValue.getComlunValue(), "^-?[0-9_]{1,18}")) {
					if (currentComlunValue.getComlunId() == 6) {
						if (type == 8 || type == 2) {
							currentDevice.setProgress(Integer.parseInt(currentComlunValue.getComlunValue()));
						}

					} else if (currentComlunValue.getComlunId() == 20) {
						// 电量
						if (type == -3 || type == 30 || type == 47 || type == 31
								|| type == 25 || type == 29 || type == 37 || type == 38 || type == -1 || type == -2
								|| type == 44 || type == 32 || type == 5 || type == 17
								|| type == 45 || type == 44 || type == 46 || type == 48 || type == 18) {
							currentDevice.setBattryLevel(Integer.parseInt(currentComlunValue.getComlunValue()));
						}

					} else if (currentComlunValue.getComlunId() == 7) {
						if (type == -2 || type == 44 || type == -3 || type == 25 || type == 29 || type == 30
								|| type == 47 || type == 31 || type == 32 || type == 37 || type == 38) {
							// Lock, trigger and shake are true only when the value is 1.
							currentDevice.setLock("1".equals(currentComlunValue.getComlunValue()));
						}
					} else if (currentComlunValue.getComlunId() == 8) {
						if (type == -2 || type == 44 || type == -3 || type == 25 || type == 29 || type == 30
								|| type == 47 || type == 31 || type == 32 || type == 37 || type == 38)
							currentDevice.setTrigger("1".equals(currentComlunValue.getComlunValue()));
					} else if (currentComlunValue.getComlunId() == 39) {
						if (type == 25 || type == 37)
							currentDevice.setShake("1".equals(currentComlunValue.getComlunValue()));
					} else if (currentComlunValue.getComlunId() == 10) {
						if (type == 17 || type == 19 || type == 20 || type == 25) {
							currentDevice.setHumitidy(currentComlunValue.getComlunValue());
						}
					}

				}
				// Temperature and the type-specific readings below are copied as text without the
				// numeric value check.
				if (currentComlunValue.getComlunId() == 9) {
					if (type == 17 || type == 19 || type == 20 || type == 25) {
						currentDevice.setTemp(currentComlunValue.getComlunValue());
					}
				}

				// Mode, fan mode and cool/hot are taken from cids 22, 21 and 27 for type 5 only.
				if (type == 5) {
					// 获取空调的模式，风速
					if (currentComlunValue.getComlunId() == 22) {
						currentDevice.setMode(currentComlunValue.getComlunValue());
					} else if (currentComlunValue.getComlunId() == 21) {
						currentDevice.setFanmode(currentComlunValue.getComlunValue());
					} else if (currentComlunValue.getComlunId() == 27) {
						currentDevice.setCoolHot(currentComlunValue.getComlunValue());
					}
				}

				if (type == 36 || type == -8) {
					if (currentComlunValue.getComlunId() == 14) {
						currentDevice.setWatts(currentComlunValue.getComlunValue());
					}
				}

				if (type == 19) {
					if (currentComlunValue.getComlunId() == 33) {
						currentDevice.setPm25(currentComlunValue.getComlunValue());
					}
				}
				if (type == 20) {
					if (currentComlunValue.getComlunId() == 34) {
						currentDevice.setCo2(currentComlunValue.getComlunValue());
					}
				}

				if (type == 21) {
					if (currentComlunValue.getComlunId() == 35) {
						currentDevice.setCo(currentComlunValue.getComlunValue());
					}
				}

				if (type == 24) {
					if (currentComlunValue.getComlunId() == 38) {
						currentDevice.setCh4(currentComlunValue.getComlunValue());
					}
				}

				currentDevice.getComlunValues().add(currentComlunValue);
			}
		} else if (qName.equals("VS")) {
			// Same shared-list rule as DS.
			if (devices == null) {
				devices = new ArrayList<BaseDevice>();
			}
		} else if (qName.equals("V")) {
			// Virtual devices use the same type lookup but skip the brand narrowing applied to
			// physical devices.
			currentVirtualDevice = new VirtualDevice();

			String id = attributes.getValue("id");
			if (RegexUtils.isRegexMatch(id, "^-?[0-9_]{1,18}")) {
				currentVirtualDevice.setId(Integer.parseInt(id));
			}

			currentVirtualDevice.setName(attributes.getValue("n"));

			String type = attributes.getValue("t");
			if (RegexUtils.isRegexMatch(type, "^-?[0-9_]{1,18}")) {
				currentVirtualDevice.setType(Integer.parseInt(type));

				DeviceType devicetype = new DeviceType(currentVirtualDevice.getType());
				int index = -1;
				if (deviceTypes == null) {
					index = -1;
				} else
					index = deviceTypes.indexOf(devicetype);
				if (index != -1) {
					devicetype = deviceTypes.get(index).clone();
					currentVirtualDevice.setDeviceType(devicetype);
				}
			}

			String roomId = attributes.getValue("r");
			currentVirtualDevice.setRoomId(roomId);

			ArrayList<ComlunValue> mCValues = new ArrayList<ComlunValue>();
			currentVirtualDevice.setComlunValues(mCValues);
			currentVirtualDevice.setPropertyInfoEntity(propertyInfo);
			devices.add(currentVirtualDevice);

		} else if (qName.equals("C") && currentVirtualDevice != null) {
			ComlunValue currentComlunValue = new ComlunValue();
			String cid = attributes.getValue("cid");
			int type = currentVirtualDevice.getType();

			if (RegexUtils.isRegexMatch(cid, "^-?[0-9_]{1,18}")) {
				currentComlunValue.setComlunId(Integer.parseInt(cid));
				String v = attributes.getValue("v");
				// A missing or empty value, or the literal null, is stored as the empty string, so
				// virtual column values are never null.
				if (TextUtils.isEmpty(v)) {
					v = "";
				} else if ("null".equals(v)) {
					v = "";
				}
				currentComlunValue.setComlunValue(v);

				// For types -7 and 39, cid 16 also sets the ip and cid 17 the url; the column is
				// still appended below.
				if (type == -7 || type == 39) {
					if (16 == currentComlunValue.getComlunId()) {
						currentVirtualDevice.setIp(currentComlunValue.getComlunValue());
					} else if (17 == currentComlunValue.getComlunId()) {
						currentVirtualDevice.setUrl(currentComlunValue.getComlunValue());
					}

				}

				currentVirtualDevice.getComlunValues().add(currentComlunValue);
			}
		} else if (qName.equals("CS")) {
			scenes = new ArrayList<SWScene>();
		} else if (qName.equals("C") && scenes != null && currentDevice == null && currentVirtualDevice == null) {
			// Scene start: a fresh action list is created, and AT elements append to it until the
			// scene closes.
			sceneActions = new ArrayList<DevinScene>();

			currentScene = new SWScene();
			currentScene.setPropertyInfoEntity(propertyInfo);
			String id = attributes.getValue("id");
			if (RegexUtils.isRegexMatch(id, "^-?[0-9_]{1,18}")) {
				currentScene.setId(Integer.parseInt(id));
			}
			currentScene.setName(attributes.getValue("n"));
			String type = attributes.getValue("t");
			if (RegexUtils.isRegexMatch(type, "^-?[0-9_]{1,18}")) {
				currentScene.setType(Integer.parseInt(type));
			}
			currentScene.setRoomId(attributes.getValue("r"));
			String fl = attributes.getValue("fl");
			if (RegexUtils.isRegexMatch(fl, "^-?[0-9_]{1,18}")) {
				currentScene.setFloor(Integer.parseInt(fl));
			}

			String desc = attributes.getValue("desc");

			currentScene.setDesc(desc);

			// A scene is on only when desc is exactly 1; an empty or missing desc means off.
			currentScene.setOn(!TextUtils.isEmpty(desc) ? desc.equals("1") : false);
		} else if (qName.equals("AT")) {

			DevinScene action = new DevinScene();
			String did = attributes.getValue("did");
			String cid = attributes.getValue("cid");
			String v = attributes.getValue("v");
			String id = attributes.getValue("id");
			String s = attributes.getValue("s");
			String type = attributes.getValue("type");

			if (RegexUtils.isRegexMatch(did, "^-?[0-9_]{1,18}")) {
				action.setDevID(Integer.parseInt(did));
			}
			action.setDevCID(cid);
			action.setDevCIDValue(v);
			action.setaID(id);
			action.setServiceId(s);

			if (RegexUtils.isRegexMatch(type, "^-?[0-9_]{1,18}")) {
				action.setDevType(Integer.parseInt(type));
			}

			// AT assumes a scene is open; the action goes into the list of the most recently
			// started scene.
			sceneActions.add(action);
		} else if (qName.equals("FS")) {
			// FS, RS, CS, TIMER, TRIGGER and LINKS each replace their list, so a repeated section
			// drops earlier entries.
			storeys = new ArrayList<PropertyStorey>();
		} else if (qName.equals("F")) {
			currentStorey = new PropertyStorey();
			String id = attributes.getValue("id");
			if (RegexUtils.isRegexMatch(id, "^-?[0-9_]{1,18}")) {
				currentStorey.setId(Integer.parseInt(id));
			}

			String sq = attributes.getValue("sq");
			if (RegexUtils.isRegexMatch(sq, "^-?[0-9_]{1,18}")) {
				currentStorey.setSeq(Integer.parseInt(sq));
			}

			currentStorey.setName(attributes.getValue("fn"));
			currentStorey.setPropertyInfoEntity(propertyInfo);
			// Storeys and rooms are added at their start tags; their end tags only clear the
			// current field.
			storeys.add(currentStorey);
		} else if (qName.equals("RS")) {
			rooms = new ArrayList<SWRoom>();
		} else if (qName.equals("R")) {
			currentRoom = new SWRoom();
			currentRoom.setId(attributes.getValue("id"));
			currentRoom.setName(attributes.getValue("n"));

			String fl = attributes.getValue("fl");
			if (RegexUtils.isRegexMatch(fl, "^-?[0-9_]{1,18}")) {
				currentRoom.setFloor(Integer.parseInt(fl));
			}

			String isP = attributes.getValue("isP");
			if (RegexUtils.isRegexMatch(isP, "^-?[0-9_]{1,18}")) {
				currentRoom.setIsP(Integer.parseInt(isP));
			}
			currentRoom.setPropertyInfoEntity(propertyInfo);
			rooms.add(currentRoom);
		} else if (qName.equals("TIMER")) {
			sceneTimers = new ArrayList<SceneTimer>();
		} else if (qName.equals("TM")) {
			currentTimer = new SceneTimer();
			currentTimer.setTimerID(attributes.getValue("id"));
			currentTimer.setTime(attributes.getValue("time"));

			currentTimer.setSceneID(attributes.getValue("grid"));

			String tflag = attributes.getValue("tflag");

			// The timer is on only when tflag is 1; an empty or missing tflag means off.
			boolean bool = TextUtils.isEmpty(tflag) ? false : tflag.equals("1") ? true : false;

			String day = attributes.getValue("day");
			currentTimer.setFrequencyFlag(day);
			currentTimer.setIsON(bool);

		} else if (qName.equals("TRIGGER")) {
			triggers = new ArrayList<Trriger>();
		} else if (qName.equals("TRIG")) {
			currentTrigger = new Trriger();

			String id = attributes.getValue("id");

			currentTrigger.setTrrigerID(id);

			String type = attributes.getValue("type");
			currentTrigger.setTrrigerType(type);

			String did = attributes.getValue("did");
			currentTrigger.setMainDevicesID(did);

			currentTrigger.setCid(attributes.getValue("cid"));
			currentTrigger.setCidValue(attributes.getValue("v"));

			String vFlagValue = attributes.getValue("vFlag");

			// vFlag can hold two parts separated by a comma. For "2,1", vFlag is 2 and the trigger
			// is on. Without a comma, the whole text is the vFlag and the trigger is off.
			String vFlag = vFlagValue;
			String runFlag = "";
			if (!TextUtils.isEmpty(vFlagValue) && vFlagValue.contains(",")) {
				String[] vFlags = vFlagValue.split(",");
				vFlag = vFlags[0];
				runFlag = vFlags[1];
			}
			currentTrigger.setvFlag(vFlag);

			if (!TextUtils.isEmpty(runFlag) && runFlag.equals("1")) {
				currentTrigger.setIsON(true);
			} else {
				currentTrigger.setIsON(false);
			}

			String grid = attributes.getValue("grid");
			currentTrigger.setSceneID(grid);

			String ids = attributes.getValue("ids");
			// A missing ids attribute, or the literal null, leaves the trigger's ids unset.
			if (ids != null && !ids.equals("null")) {
				currentTrigger.setTrrigerIDs(ids);
			}

		}
		// 联动条件
		else if ("LINKS".equals(qName)) {
			linkages = new ArrayList<Linkage>();
		} else if ("LINK".equals(qName)) {
			// Each numeric field of a linkage is set only when its text passes the pattern; name,
			// day, times and vFlag are kept as text.
			currentLinkage = new Linkage();

			String id = attributes.getValue("id");
			if (RegexUtils.isRegexMatch(id, "^-?[0-9_]{1,18}")) {
				currentLinkage.setId(Integer.parseInt(id));
			}

			String grid = attributes.getValue("grid");
			if (RegexUtils.isRegexMatch(grid, "^-?[0-9_]{1,18}")) {
				currentLinkage.setGrid(Integer.parseInt(grid));
			}

			String type = attributes.getValue("type");
			if (RegexUtils.isRegexMatch(type, "^-?[0-9_]{1,18}")) {
				currentLinkage.setType(Integer.parseInt(type));
			}

			currentLinkage.setName(attributes.getValue("name"));
			currentLinkage.setDay(attributes.getValue("day"));

			currentLinkage.setStime(attributes.getValue("stime"));

			currentLinkage.setEtime(attributes.getValue("etime"));

			currentLinkage.setvFlag(attributes.getValue("vFlag"));

			String delay = attributes.getValue("delay");

			if (RegexUtils.isRegexMatch(delay, "^-?[0-9_]{1,18}")) {
				// The delay is parsed as a long, unlike the int fields elsewhere in this handler.
				currentLinkage.setDelay(Long.parseLong(delay));
			}

		} else if ("CONDIS".equals(qName)) {
			// Each CONDIS starts a new condition list. CONDI end tags add to it, and the CONDIS
			// end tag attaches it to the open linkage.
			currentCondis = new ArrayList<Condi>();
		} else if ("CONDI".equals(qName)) {
			currentCondi = new Condi();

			String id = attributes.getValue("id");
			if (RegexUtils.isRegexMatch(id, "^-?[0-9_]{1,18}")) {
				currentCondi.setId(Integer.parseInt(id));
			}

			String type = attributes.getValue("type");
			if (RegexUtils.isRegexMatch(type, "^-?[0-9_]{1,18}")) {
				currentCondi.setType(Integer.parseInt(type));
			}

			String cid = attributes.getValue("cid");
			if (RegexUtils.isRegexMatch(cid, "^-?[0-9_]{1,18}")) {
				currentCondi.setCid(Integer.parseInt(cid));
			}

			// Level and value are stored as raw text, with no pattern check.
			currentCondi.setLevel(attributes.getValue("level"));
			currentCondi.setValue(attributes.getValue("v"));

		}

	}

	/**
	 * Timer and trigger state works like the fields above: the current object is filled at its
	 * start tag and added to its list at its end tag.
	 */
	private SceneTimer currentTimer;
	private ArrayList<SceneTimer> sceneTimers;

	private Trriger currentTrigger;
	private ArrayList<Trriger> triggers;

	/* 联动触发条件列表 */
	private ArrayList<Linkage> linkages;
	/* 当前联动解析 */
	private Linkage currentLinkage;

	/**
	 * 当前联动条件的集合
	 */
	private ArrayList<Condi> currentCondis;

	/**
	 * 当前条件
	 */
	private Condi currentCondi;

}
