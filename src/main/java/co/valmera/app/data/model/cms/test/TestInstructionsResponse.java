package co.valmera.app.data.model.cms.test;

public class TestInstructionsResponse {
}
