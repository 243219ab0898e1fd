package com.ct.rantu.libraries.svg;

/**
 * 按资源 id 提供矢量图标
 */
public interface IconSource {

    SvgIcon createIcon(int id);

    SvgIcon getIcon(int id);
}
