// Stand-in for the JPush push SDK (not served by any registry): receives the result of setAlias;
// code 0 means the alias was set.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
