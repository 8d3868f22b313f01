package co.valmera.app.data.model.batch.list;

/** A batch's co-owner settings, which the homework list holds for its host. */
public class BatchCoownerSettings {
}
