/* Stand-in for the JPush push service's TagAliasCallback. Not the real library. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
