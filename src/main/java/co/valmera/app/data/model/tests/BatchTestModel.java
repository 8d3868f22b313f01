/*
 * Parses a batch's tests split into two lists of TestBaseModel, ongoing and past. getBatchTests()
 * and each list are null when their key is missing, so callers check every level.
 */
package co.valmera.app.data.model.tests;

import java.util.ArrayList;

import co.valmera.app.data.model.base.TestBaseModel;

/** A batch's tests: {batchTests: {ongoingTests, pastTests}}. */
public class BatchTestModel {

    private BatchTests batchTests;

    public BatchTests getBatchTests() {
        return batchTests;
    }

    public static class BatchTests {
        private ArrayList<TestBaseModel> ongoingTests;
        private ArrayList<TestBaseModel> pastTests;

        public ArrayList<TestBaseModel> getOngoingTests() {
            return ongoingTests;
        }

        public ArrayList<TestBaseModel> getPastTests() {
            return pastTests;
        }
    }
}
