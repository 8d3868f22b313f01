package co.valmera.app.data.model.common.deeplink;

import com.google.gson.JsonObject;

public class DeeplinkModel {

    private String screen;

    private String paramOne;

    private String paramTwo;

    private String paramThree;

    private JsonObject variables;

    public String getScreen() {
        return screen;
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

    public String getParamThree() {
        return paramThree;
    }

    public JsonObject getVariables() {
        return variables;
    }
}
