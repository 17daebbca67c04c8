/*
 * Exposes the required app.default-uri property through a Lombok getter; startup fails if the
 * property is unset.
 */
package at.letto.app.config;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
@Getter
public class MicroServiceConfiguration {

    @Value("${app.default-uri}")
    private String defaultUri;
}
