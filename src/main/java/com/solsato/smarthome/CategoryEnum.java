/*
 * Sorts devices into a fixed category order by their integer type code. Each constant's category
 * method returns a nonzero value only for its own type codes and 0 otherwise. categoryDevice asks
 * the constants in declaration order and files each device under the first one that answers
 * nonzero. It then joins the groups in the order of the order array and appends the devices no
 * constant claimed, and within each group devices keep their input order.
 */
package com.solsato.smarthome;

import com.solsato.domain.BaseDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CategoryEnum {
    Device_Category_Camera {
        @Override
        public int category(int type) {
            return ((type == -7 || type == 39) ? 101 : 0);
        }
    },
    Device_Category_AC {
        @Override
        public int category(int type) {
            return ((type == 5 || type == 46) ? 102 : 0);
        }
    },
    Device_Category_CURTAIN {
        @Override
        public int category(int type) {
            return ((type == 8) ? 103 : 0);
        }
    },
    Device_Category_MENCI {
        @Override
        public int category(int type) {
            return ((type == -3 || type == 30 || type == 31 || type == 37) ? 104 : 0);
        }
    },
    Device_Category_IR {
        @Override
        public int category(int type) {
            return ((type == 25 || type == 29 || type == 38) ? 105 : 0);
        }
    },
    Device_Category_ALARM {
        @Override
        public int category(int type) {
            return ((type == -1) ? 106 : 0);
        }
    },
    Device_Category_WATER {
        @Override
        public int category(int type) {
            return ((type == 32) ? 107 : 0);
        }
    },
    Device_Category_SOCKET {
        @Override
        public int category(int type) {
            return ((type == 36 || type == -8) ? 108 : 0);
        }
    },
    Device_Category_SWITCH {
        @Override
        public int category(int type) {
            return ((type == 3 || type == 33 || type == 34
                    || type == 35 || type == 2) ? 109 : 0);
        }
    },
    Device_Category_AIR {
        @Override
        public int category(int type) {
            return ((type == 20 || type == 21 || type == 24
                    || type == 19) ? 110 : 0);
        }
    },
    ;

    private CategoryEnum() {
    }

    /**
     * Fallback for a constant without its own override, where 0 means no match. Every constant
     * shown overrides it, and callers only test the result against 0, so the distinct nonzero
     * values act only as a match flag.
     */
    public int category(int type) {
        return 0;
    }

    /**
     * Returns a new list and leaves the input untouched. Example: types [36, 5, 99, -7] come out
     * as -7 (Camera), 5 (AC), 36 (SOCKET), then 99, which matched nothing. An empty input gives an
     * empty list, and a null input throws NullPointerException at the loop.
     */
    public static List<BaseDevice> categoryDevice(List<BaseDevice> devices) {
        // Set once a category claims the current device and reset for every device.
        boolean tag;
        Map<CategoryEnum, List<BaseDevice>> map = new HashMap<CategoryEnum, List<BaseDevice>>();
        // Devices no category matched, kept in input order so they can be appended last.
        List<BaseDevice> disacd = new ArrayList<BaseDevice>();

        // Decides the output order of the groups. A constant missing from this array would have
        // its devices dropped from the result, so it must list every constant.
        CategoryEnum[] order = {
                Device_Category_Camera,
                Device_Category_AC,
                Device_Category_CURTAIN,
                Device_Category_MENCI,
                Device_Category_IR,
                Device_Category_ALARM,
                Device_Category_WATER,
                Device_Category_SOCKET,
                Device_Category_SWITCH,
                Device_Category_AIR
        };

        for (BaseDevice device : devices) {
            tag = false;
            // The break below makes the first matching constant win. No type code shown is claimed
            // by two constants, so the result does not depend on this loop's order.
            for (CategoryEnum category : CategoryEnum.values()) {
                if (category.category(device.getType()) == 0) {
                    continue;
                }
                List<BaseDevice> list = map.get(category);
                // Lists are created only on first use, so the map holds only categories that
                // actually occur.
                if (list == null) {
                    list = new ArrayList<BaseDevice>();
                    map.put(category, list);
                }
                list.add(device);
                tag = true;
                break;
            }
            if (!tag) {
                disacd.add(device);
            }
        }

        List<BaseDevice> categoryed = new ArrayList<BaseDevice>();

        for (CategoryEnum category : order) {
            List<BaseDevice> list = map.get(category);
            if (list != null) {
                categoryed.addAll(list);
            }
        }

        // Unclaimed devices always end up after every categorised group.
        categoryed.addAll(disacd);

        return categoryed;
    }
}
