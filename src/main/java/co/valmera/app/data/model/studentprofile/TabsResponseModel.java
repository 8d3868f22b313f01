package co.valmera.app.data.model.studentprofile;

public class TabsResponseModel {
}
