/*
 * Carries the id of a newly created test. getBatchTestId() returns 0 when the nested key is
 * absent, and getCreateTest() returns null when its object is absent.
 */
package co.valmera.app.data.model.tests;

/** A created test: {createTest: {batchTestId}}. */
public class CreateTestOkModel {

    private CreateTest createTest;

    public CreateTest getCreateTest() {
        return createTest;
    }

    public static class CreateTest {
        private int batchTestId;

        public int getBatchTestId() {
            return batchTestId;
        }
    }
}
