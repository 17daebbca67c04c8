/*
 * Holds one school's full name, short name and external URL, with Lombok accessors and both
 * constructors for JSON mapping.
 */
package at.letto.setup.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor

public class ServiceSchuleDto {
    private String schulname;
    private String shortname;
    private String lettoUriExtern;
}
