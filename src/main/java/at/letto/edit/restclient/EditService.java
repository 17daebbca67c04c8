/*
 * Client for one edit server that fetches its school list from the /schulen endpoint relative to
 * the base URI passed at construction.
 */
package at.letto.edit.restclient;

import at.letto.setup.dto.ServiceSchuleDto;

import java.util.List;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.web.client.RestClient;

public class EditService {

    private final RestClient restClient;

    public EditService(String baseUri) {
        restClient = RestClient.create(baseUri);
    }

    public List<ServiceSchuleDto> getSchulen() {
        // The anonymous type reference keeps the element type, so JSON items become
        // ServiceSchuleDto objects; error responses such as 404 throw instead of returning.
        return restClient.get().uri("/schulen").retrieve().body(new ParameterizedTypeReference<>() {});
    }
}
