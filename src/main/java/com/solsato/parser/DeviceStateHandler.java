/*
 * Applies a status XML document to the devices, scenes, triggers and timers already held by a
 * PropertyInfoEntity, updating those objects in place instead of building new ones. A SAX parser
 * drives startElement and endElement: a D or V element looks up a device and selects it, nested C
 * elements write column values into the selected device, and the closing tag clears the selection.
 * C elements seen after a CS element, while no device is selected, update scenes instead. TRIG and
 * TM elements switch triggers and timers on or off, and the getters report the last device of each
 * kind that the document selected.
 */
package com.solsato.parser;

import android.text.TextUtils;

import com.solsato.domain.ComlunValue;
import com.solsato.domain.PropertyInfoEntity;
import com.solsato.domain.SWLuupDevice;
import com.solsato.domain.SWScene;
import com.solsato.domain.SceneTimer;
import com.solsato.domain.Trriger;
import com.solsato.domain.VirtualDevice;
import com.solsato.util.text.RegexUtils;
import com.solsato.util.text.StringUtils;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public class DeviceStateHandler extends DefaultHandler {
    /**
     * Device selected by the open V element; its end tag clears it so that later C elements no
     * longer target it.
     */
    private VirtualDevice currentVirtualDevice;
    /**
     * Kept after the V element closes so getVirtualDevice can report it once parsing ends; every V
     * element overwrites it, even when the lookup returns null.
     */
    private VirtualDevice lastVirtualDevice;
    private SWLuupDevice currentLuupDevice;
    /**
     * Unlike lastVirtualDevice, this is updated only when the D lookup finds a device, so an
     * unknown id leaves the previous device in place.
     */
    private SWLuupDevice lastLuupDevice;
    private SWScene currentScene;
    private Trriger currentTrigger;
    private SceneTimer currentSceneTimer;
    private PropertyInfoEntity propertyInfo;
    /**
     * Set by the first CS element and never reset, so from then on any C element outside a
     * selected device is read as a scene entry.
     */
    private boolean inScenes;

    /**
     * The entity is the source of every lookup; the handler only changes objects that it already
     * holds.
     */
    public DeviceStateHandler(PropertyInfoEntity propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public VirtualDevice getVirtualDevice() {
        return lastVirtualDevice;
    }

    public SWLuupDevice getLuupDevice() {
        return lastLuupDevice;
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // SAX may pass an empty qualified name when namespace prefixes are not reported, so the
        // local name is used instead.
        if (qName == null || qName.equals("")) {
            qName = localName;
        }
        // Clearing the selection here lets C elements after this element fall through to the scene
        // branch rather than update a closed device.
        if (qName.equals("D")) {
            currentLuupDevice = null;
        } else if (qName.equals("V")) {
            currentVirtualDevice = null;
        }

    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String value;
        if (qName == null || qName.equals("")) {
            qName = localName;
        }
        if (qName.equals("P")) {
        }
        else if (qName.equals("DS")) {
        }
        else if (qName.equals("D")) {
            attributes.getValue("gw");
            // An id that fails the numeric pattern falls back to 0 and is still looked up.
            value = attributes.getValue("id");
            int id = 0;
            if (RegexUtils.isRegexMatch(value, "^-?[0-9_]{1,18}")) {
                id = Integer.parseInt(value);
            }
            currentLuupDevice = propertyInfo.getSWLuupDevice(id);
            if (currentLuupDevice != null) {
                lastLuupDevice = currentLuupDevice;
                // The raw st attribute is stored; "1" marks the device on and "-10086" sets the
                // bad-device flag, while any other value clears both flags.
                currentLuupDevice.setStatus(attributes.getValue("st"));
                currentLuupDevice.setOn(StringUtils.equalsNullSafe("1", currentLuupDevice.getStatus()));
                currentLuupDevice.setIsBadDevice(StringUtils.equalsNullSafe("-10086", currentLuupDevice.getStatus()));
            }
        } else if (qName.equals("C") && currentLuupDevice != null) {
            // This branch is tested before the virtual-device and scene C branches, so a C element
            // inside a D element always goes to the luup device.
            ComlunValue v = new ComlunValue();
            value = attributes.getValue("cid");
            // The device type decides which typed setter, if any, a column feeds; the raw value is
            // also stored for every accepted column at the end.
            int typeid = currentLuupDevice.getType();
            // A cid that fails the pattern drops the whole element, including the generic column
            // update.
            if (RegexUtils.isRegexMatch(value, "^-?[0-9_]{1,18}")) {
                v.setComlunId(Integer.parseInt(value));
                value = attributes.getValue("v");
                // A missing value and the literal text "null" both become "", which then fails the
                // numeric check below.
                if (TextUtils.isEmpty(value)) {
                    value = "";
                } else if ("null".equals(value)) {
                    value = "";
                }
                v.setComlunValue(value);
                // Numeric values feed typed fields chosen by column id and device type. Column 9
                // is read whether or not the value matches the numeric pattern, e.g. "23" or "23.5".
                if (RegexUtils.isRegexMatch(v.getComlunValue(), "^-?[0-9_]{1,18}") == true) {
                    // Column 6 is a progress value for types 8 and 2 only; for example, v="40"
                    // gives progress 40.
                    if (v.getComlunId() == 6) {
                        if (typeid == 8 || typeid == 2) {
                            currentLuupDevice.setProgress(Integer.parseInt(v.getComlunValue()));
                        }
                    }else if(v.getComlunId() == 7){
                        // Columns 7 and 8 share this type list; a value of "1" sets the flag true,
                        // and any other numeric value such as "0" sets it false.
                        if (typeid == -2 || typeid == 44||typeid==-3||typeid == 25||typeid == 29||typeid == 30||typeid ==47||typeid == 31||typeid == 32||typeid == 37 
                                ||typeid == 38) {
                            currentLuupDevice.setLock("1".equals(v.getComlunValue()));                            
                        }
                    }else if(v.getComlunId() == 8){
                        if (typeid == -2 || typeid == 44||typeid==-3||typeid == 25||typeid == 29||typeid == 30||typeid ==47||typeid == 31||typeid == 32||typeid == 37||typeid == 38) {
                            currentLuupDevice.setTrigger("1".equals(v.getComlunValue()));
                        }
                    }
                    else if (v.getComlunId() == 20) {
                        // The battery level is parsed as an integer, so it is set only when the
                        // value has passed the numeric check.
                        if ((typeid == -3 || typeid == 30 || typeid == 47 || typeid == 31 || typeid == 25 || typeid == 29
                                || typeid == 37 || typeid == 38 || typeid == -1 || typeid == -2 || typeid == 44|| typeid == 32
                                ||typeid == 5|| typeid == 17||typeid == 45||typeid == 44||typeid == 46||typeid == 48||typeid == 18)) {
                            currentLuupDevice.setBattryLevel(Integer.parseInt(v.getComlunValue()));
                        }
                    }
                    else if(v.getComlunId() == 39){
                        // Column 39 sets the shake flag for types 25 and 37 only.
                        if (typeid == 25||typeid == 37) {
                            currentLuupDevice.setShake("1".equals(v.getComlunValue()));
                        }
                    }
                    else if (v.getComlunId() == 9) {
                        if (typeid == 17 || typeid == 19 || typeid == 20 || typeid == 25)
                            currentLuupDevice.setTemp(v.getComlunValue());
                    }
                    else if (v.getComlunId() == 10) {
                        if (typeid == 17 || typeid == 19 || typeid == 20 || typeid == 25) {
                            currentLuupDevice.setHumitidy(v.getComlunValue());
                        }
                    }
                } else {
                    // Only column 9 is handled for non-numeric values, so a non-numeric humidity
                    // in column 10 never reaches setHumitidy.
                    if (v.getComlunId() == 9) {
                        if (typeid == 17 || typeid == 19 || typeid == 20 || typeid == 25)
                            currentLuupDevice.setTemp(v.getComlunValue());
                    }
                }
                // The checks from here on run whether or not the value is numeric, because these
                // fields are stored as strings; for example, type 5 with cid 22 stores the value
                // as the mode.
                if (typeid == 5) {
                    if (v.getComlunId() == 22) {
                        currentLuupDevice.setMode(v.getComlunValue());
                    } else
                        if (v.getComlunId() == 21) {
                            currentLuupDevice.setFanmode(v.getComlunValue());
                        } else
                            if (v.getComlunId() == 27) {
                                currentLuupDevice.setCoolHot(v.getComlunValue());
                            }
                }
                // Column 14 carries watts for types 36 and -8; columns 33, 34, 35 and 38 each
                // belong to a single sensor type below.
                if (typeid == 36 || typeid == -8) {
                    if (v.getComlunId() == 14) {
                        currentLuupDevice.setWatts(v.getComlunValue());
                    }
                }
                if (typeid == 19) {
                    if (v.getComlunId() == 33) {
                        currentLuupDevice.setPm25(v.getComlunValue());
                    }
                }
                if (typeid == 20) {
                    if (v.getComlunId() == 34) {
                        currentLuupDevice.setCo2(v.getComlunValue());
                    }
                }
                if (typeid == 21) {
                    if (v.getComlunId() == 35) {
                        currentLuupDevice.setCo(v.getComlunValue());
                    }
                }
                if (typeid == 24) {
                    if (v.getComlunId() == 38) {
                        currentLuupDevice.setCh4(v.getComlunValue());
                    }
                }
                // Every accepted column, typed or not, is also written to the device's generic
                // column store, keyed by cid.
                currentLuupDevice.upDateComlunValue(v.getComlunId(), v.getComlunValue());

            }
        } else if (qName.equals("VS")) {
        }
        else if (qName.equals("V")) {
            // This uses the same id fallback as D elements: a non-numeric id is looked up as 0.
            value = attributes.getValue("id");
            int vid = 0;
            if (RegexUtils.isRegexMatch(value, "^-?[0-9_]{1,18}") == true) {
                vid = Integer.parseInt(value);
            }
            // currentVirtualDevice may be null here, in which case the C elements that follow skip
            // the virtual branch.
            currentVirtualDevice = propertyInfo.getVirtualDevice(vid);
            String type = attributes.getValue("t");
            if (("40").equals(type)) {
                lastVirtualDevice = currentVirtualDevice;
            }
            lastVirtualDevice = currentVirtualDevice;
        }
        else if (qName.equals("C") && currentVirtualDevice != null) {
            // Reached only when no luup device is selected, because the luup C branch is tested
            // first.
            ComlunValue v = new ComlunValue();
            value = attributes.getValue("cid");
            int typeid = currentVirtualDevice.getType();
            if (RegexUtils.isRegexMatch(value, "^-?[0-9_]{1,18}") == true) {
                v.setComlunId(Integer.parseInt(value));
                value = attributes.getValue("v");
                if (TextUtils.isEmpty(value)) {
                    value = "";
                } else if ("null".equals(value)) {
                    value = "";
                }
                v.setComlunValue(value);
                // For types -7 and 39, columns 16 and 17 hold the IP and the URL.
                if (typeid == -7 || typeid == 39)
                {
                    if (16 == v.getComlunId()) {
                        currentVirtualDevice.setIp(v.getComlunValue());
                    } else if (17 == v.getComlunId()) {
                        currentVirtualDevice.setUrl(v.getComlunValue());
                    }
                }
                currentVirtualDevice.upDateComlunValue(v.getComlunId(), v.getComlunValue());
            }
        }
        else if (qName.equals("CS")) {
            // Marks the start of the scene section; see inScenes.
            inScenes = true;
        }
        else if (qName.equals("C") && inScenes) {
            // Scene ids are passed to the lookup as strings, without the numeric check used for
            // devices.
            String valueid = attributes.getValue("ID");
            String valuedesc = attributes.getValue("DESC");
            currentScene = propertyInfo.getSceneByID(valueid);
            if (currentScene != null) {
                // A DESC of "1" turns the scene on; any other value, including a missing one,
                // turns it off.
                currentScene.setOn(!TextUtils.isEmpty(valuedesc) ? "1".equals(valuedesc) : false);
                // The description is stored only when it is present and not the literal "null";
                // otherwise the existing description is kept.
                if (!TextUtils.isEmpty(valuedesc) && valuedesc.equals("null") == false) {
                    currentScene.setDesc(valuedesc);
                }
            }
        }
        else if (qName.equals("FS")) {
        }
        else if (qName.equals("F")) {
        }
        else if (qName.equals("RS")) {
        }
        else if (qName.equals("R")) {
        } else if (qName.equals("TRIG")) {
            // A VFLAG of "0" or "1" sets the trigger state; any other value, or a missing one,
            // leaves the state unchanged.
            String valueid = attributes.getValue("ID");
            String valuedesc = attributes.getValue("VFLAG");
            currentTrigger = propertyInfo.getTrrigerByID(valueid);
            if (currentTrigger != null) {
                if (TextUtils.isEmpty(valuedesc) == false && valuedesc.equals("null") == false) {
                    if (valuedesc.equals("0")) {
                        currentTrigger.setIsON(false);
                    } else if (valuedesc.equals("1")) {
                        currentTrigger.setIsON(true);
                    }
                }
            }
        } else if (qName.equals("TM")) {
            // TM elements follow the same rule, with TFLAG applied to a scene timer.
            String valueid = attributes.getValue("ID");
            String valuedesc = attributes.getValue("TFLAG");
            currentSceneTimer = propertyInfo.getSceneTimerByID(valueid);
            if (currentSceneTimer != null) {
                if (TextUtils.isEmpty(valuedesc) == false && valuedesc.equals("null") == false) {
                    if (valuedesc.equals("0")) {
                        currentSceneTimer.setIsON(false);
                    } else if (valuedesc.equals("1")) {
                        currentSceneTimer.setIsON(true);
                    }
                }
            }
        }

    }
}
