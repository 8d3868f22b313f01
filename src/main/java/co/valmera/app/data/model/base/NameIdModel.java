/*
 * A container for a list of named items. The setter lets code replace the list, which is null
 * until it is parsed or set.
 */
package co.valmera.app.data.model.base;

import java.util.ArrayList;

/** A list of named items: {list: [{id, name}]}. */
public class NameIdModel {

    private ArrayList<NameId> list;

    public ArrayList<NameId> getList() {
        return list;
    }

    public void setList(ArrayList<NameId> list) {
        this.list = list;
    }
}
