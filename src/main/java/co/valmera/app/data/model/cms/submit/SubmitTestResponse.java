/*
 * An empty class with no fields or methods; it holds no data of its own.
 */
package co.valmera.app.data.model.cms.submit;

public class SubmitTestResponse {
}
