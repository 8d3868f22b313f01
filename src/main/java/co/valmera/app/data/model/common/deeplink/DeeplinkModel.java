/*
 * Describes a deeplink target as a screen string with up to three string parameters and a Gson
 * JsonObject of extra variables. The screen and the parameters can be set after loading, while
 * variables is read-only here.
 */
package co.valmera.app.data.model.common.deeplink;

import com.google.gson.JsonObject;

public class DeeplinkModel {

    private String screen;

    private String paramOne;

    private String paramTwo;

    private String paramThree;

    /**
     * Kept as a raw Gson JsonObject, so this class fixes neither its keys nor its value types;
     * readers must check each member before using it.
     */
    private JsonObject variables;

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getParamOne() {
        return paramOne;
    }

    public void setParamOne(String paramOne) {
        this.paramOne = paramOne;
    }

    public String getParamTwo() {
        return paramTwo;
    }

    public void setParamTwo(String paramTwo) {
        this.paramTwo = paramTwo;
    }

    public String getParamThree() {
        return paramThree;
    }

    public void setParamThree(String paramThree) {
        this.paramThree = paramThree;
    }

    public JsonObject getVariables() {
        return variables;
    }
}
