/*
 * Checks that AppService reads the default URI from the test property and that loadSchools merges
 * schools from the edit servers, skipping servers whose call throws or returns null, ahead of the
 * fixed entries.
 */
package at.letto.app.service;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import at.letto.edit.restclient.EditService;
import at.letto.setup.dto.ServiceSchuleDto;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.MockedConstruction;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(properties = "app.default-uri=https://default.example")
class AppServiceTest {

    @Autowired
    AppService appService;

    @Test
    void getDefaultUriReturnsTheProperty() {
        assertEquals("https://default.example", appService.getDefaultUri());
    }

    @Test
    void loadSchoolsSkipsFailingAndNullServersThenAppendsStaticSchools() {
        // A plain instance rather than the Spring bean, so every EditService that loadSchools
        // creates inside the try block is intercepted.
        AppService service = new AppService();
        // Each new EditService is replaced by a mock whose behaviour is chosen by its base-URI
        // constructor argument.
        try (MockedConstruction<EditService> ignored = mockConstruction(EditService.class, (mock, context) -> {
            switch ((String) context.arguments().get(0)) {
                case "https://build.example" -> when(mock.getSchulen()).thenThrow(RuntimeException.class);
                case "https://server1.example" -> when(mock.getSchulen()).thenReturn(List.of(
                        new ServiceSchuleDto("Eins", "e1", "https://e1"), new ServiceSchuleDto("Zwei", "e2", "https://e2")));
                // Every other server URI yields null, which must add no rows.
                default -> when(mock.getSchulen()).thenReturn(null);
            }
        })) {
            service.loadSchools();
        }
        List<String> rows = service.getSchools().stream().map(s -> String.join("|", s.getName(), s.getSchool(),
                s.getUrl(), s.getLogin_port(), s.getEdit_port(), s.getQuestion_port())).toList();
        // The two schools from server1 plus seven fixed entries give nine rows.
        assertEquals(9, rows.size());
        // Server rows come first in server order, with all three ports empty, followed by the
        // fixed entries.
        assertEquals(List.of("Eins|e1|https://e1|||", "Zwei|e2|https://e2|||", "Testserver Alpha|htlstp|https://build.example|||"), rows.subList(0, 3));
        // Row four is a fixed local entry that has all three ports set.
        assertEquals("Lokal Beta|tgm|https://localhost|8095|8103|8102", rows.get(4));
    }
}
