/* Replacement of the com.baichang.android library member BaseFragment, written from this app's callers. */
package com.baichang.android.common;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {

    public Fragment getFragment() {
        return this;
    }

    public void startAct(Fragment fragment, Class<?> cls) {
        startAct(fragment, cls, null);
    }

    /** As BaseActivity.startAct: the payload goes as the extra "Data". */
    public void startAct(Fragment fragment, Class<?> cls, Object data) {
        fragment.startActivity(BaseActivity.intent(fragment.getActivity(), cls, data));
    }
}
