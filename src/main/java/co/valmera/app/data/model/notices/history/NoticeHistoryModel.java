package co.valmera.app.data.model.notices.history;

public class NoticeHistoryModel {
}
