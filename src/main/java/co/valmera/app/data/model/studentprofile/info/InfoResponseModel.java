/*
 * Has no fields, so any JSON parsed into it is discarded.
 */
package co.valmera.app.data.model.studentprofile.info;

public class InfoResponseModel {
}
