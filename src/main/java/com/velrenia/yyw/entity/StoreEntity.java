/*
 * Carries one store's id, name, area and address, read-only through getters, with no setters to
 * change them after parsing.
 */
package com.velrenia.yyw.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A pickup store (store.getdefaultstore, store.getstorelist); the picker shows its name.
 */
public class StoreEntity implements IPickerViewData {
    private int id;
    private String store_name;
    private String area_name;
    private String address;

    public int getId() {
        return id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String getPickerViewText() {
        // The wheel shows only the name, so two stores sharing a name can't be told apart there;
        // area and address are not part of the label.
        return store_name;
    }
}
