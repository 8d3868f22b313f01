package co.valmera.app.data.model.common.CalreLor;

public class CalreLorHash {
}
