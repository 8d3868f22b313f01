package co.valmera.app.data.model.tests.stats;

public class BatchStatsModel {
}
