package co.valmera.app.data.model.batch.list;

/** A batch co-owner's permissions, as the batch's screens hand them to the resources screens. */
public class BatchCoownerSettings {
}
