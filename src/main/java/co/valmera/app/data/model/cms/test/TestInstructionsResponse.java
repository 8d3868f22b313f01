/*
 * Reaches the instructions through a data wrapper. getTestInstructionsData() returns the field
 * named data, so the accessor name differs from the key, and either level may be null.
 */
package co.valmera.app.data.model.cms.test;

/** An online test's instructions: {data: {testInstructions: {...}}}. */
public class TestInstructionsResponse {

    private TestInstructionsData data;

    public TestInstructionsData getTestInstructionsData() {
        return data;
    }

    public static class TestInstructionsData {
        private TestInstructions testInstructions;

        public TestInstructions getTestInstructions() {
            return testInstructions;
        }
    }
}
