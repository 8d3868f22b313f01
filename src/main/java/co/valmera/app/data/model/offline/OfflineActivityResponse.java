package co.valmera.app.data.model.offline;

public class OfflineActivityResponse {
}
