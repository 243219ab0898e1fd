package com.ct.rantu.message.icon;

import android.util.SparseArray;

import com.ct.rantu.R;
import com.ct.rantu.libraries.svg.IconSource;
import com.ct.rantu.libraries.svg.SvgIcon;
import com.ct.rantu.message.icon.drawable.UserPlaceholderDrawable;

public class IconFactory implements IconSource {
    private final SparseArray<SvgIcon> icons = new SparseArray<>();

    @Override
    public SvgIcon createIcon(int id) {
        SvgIcon icon = null;

        switch (id) {
            case R.raw.user_placeholder:
                icon = new UserPlaceholderDrawable();
                break;
        }

        return icon;
    }

    @Override
    public SvgIcon getIcon(int id) {
        SvgIcon icon;
        if (icons.indexOfKey(id) >= 0) {
            icon = icons.get(id);
        } else {
            icons.put(id, createIcon(id));
            icon = icons.get(id);
        }
        return icon;
    }
}
