/*
 * Holds one filter's state: its options list, its selection map and its range bounds, with Gson
 * names on the server-facing fields. clone gives the bottom sheet a working copy whose selection
 * map is separate but whose options list is the same object. equals and hashCode cover all twelve
 * properties, so a copy equals its source until either one changes.
 */
package app.di.genericfilters

import co.valmera.app.data.model.base.NameId
import com.google.gson.annotations.SerializedName

class FilterModel(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("list")
    var list: ArrayList<NameId>? = null,
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("returnKey")
    var returnKey: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("typeId")
    var typeId: Int = 0,
    var min:Int=0,
    var max:Int=0,
    var availableMin: Int = 0,
    var availableMax: Int = 0,
    var selectedItems:HashMap<Int, NameId> = hashMapOf()
): Cloneable{

    /**
     * HashMap.clone copies the map but not the NameId values inside it. The other properties are
     * strings or primitives, so only list stays shared between source and copy.
     */
    public override fun clone(): FilterModel {
        return FilterModel(name, list, count, returnKey, status, type, typeId,
            min, max, availableMin, availableMax, selectedItems.clone() as HashMap<Int, NameId>)
    }

    override fun toString(): String {
        return "GenericFiltersDataModel(name='$name', list=$list, count=$count, returnKey='$returnKey', status=$status, type='$type', typeId=$typeId, min=$min, max=$max, availableMin=$availableMin, availableMax=$availableMax, selectedItems=$selectedItems)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterModel) return false

        return name == other.name &&
                list == other.list &&
                count == other.count &&
                returnKey == other.returnKey &&
                status == other.status &&
                type == other.type &&
                typeId == other.typeId &&
                min == other.min &&
                max == other.max &&
                availableMin == other.availableMin &&
                availableMax == other.availableMax &&
                selectedItems == other.selectedItems
    }

    /**
     * Folds the same properties as equals with the multiplier 31. A null list contributes 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + list.hashCode()
        result = 31 * result + count
        result = 31 * result + returnKey.hashCode()
        result = 31 * result + status
        result = 31 * result + type.hashCode()
        result = 31 * result + typeId
        result = 31 * result + min
        result = 31 * result + max
        result = 31 * result + availableMin
        result = 31 * result + availableMax
        result = 31 * result + selectedItems.hashCode()
        return result
    }


}
