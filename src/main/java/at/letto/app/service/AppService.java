/*
 * Builds the list of school entries by asking each of a fixed set of servers for its schools
 * through EditService, then appending a hand-written set of entries. loadSchools runs once at
 * startup through init and again on the schedule. It fills the schulList field, which addSchool
 * also writes to, and only then publishes it as schools, which the generated getter exposes.
 * getDefaultUri simply forwards to the injected configuration.
 */
package at.letto.app.service;

import at.letto.app.config.MicroServiceConfiguration;
import at.letto.edit.restclient.EditService;
import at.letto.setup.dto.ServiceSchuleDto;

import jakarta.annotation.PostConstruct;

import java.util.List;
import java.util.Vector;

import lombok.Getter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

@Service
public class AppService {

    @Autowired
    MicroServiceConfiguration mc;

    public String getDefaultUri() { return mc.getDefaultUri(); }

    @Getter
    private List<SchoolInfoDto> schools = new Vector<>();
    /**
     * Working buffer shared by loadSchools and addSchool. addSchool relies on loadSchools having
     * assigned it first.
     */
    private List<SchoolInfoDto> schulList;

    @PostConstruct
    public void init() {
        loadSchools();
    }

    @Scheduled(fixedRate = 600_000)  // Alle 10 Minuten die Schuldaten aktualisieren.
    public void loadSchools() {
        String[] serverArray = {"https://build.example","https://server1.example","https://server2.example","https://school-alpha.example","https://school-beta.example"};
        // A fresh list on each run keeps entries from earlier runs from piling up. Readers of
        // schools keep seeing the previous list while this one is filled.
        schulList = new Vector<>();
        for (String server : serverArray) {
            EditService editService = new EditService(server);
            // A server whose request throws adds no entries, and the remaining servers are still
            // queried.
            try {
                List<ServiceSchuleDto> schulen = editService.getSchulen();
                if (schulen != null) {
                    schulen.forEach(s -> {
                        SchoolInfoDto schule = new SchoolInfoDto(s.getSchulname(), s.getShortname(), s.getLettoUriExtern() , "", "", "");
                        schulList.add(schule);
                    });
                }
            } catch (Exception e) {
            }
        }
        // The new list is fully built before it replaces the old one in a single assignment. The
        // static entries are appended last, so they always follow the fetched ones.
        addStaticSchools();
        this.schools = schulList;
    }

    /**
     * The parameter order puts uri before shortName, while the constructor takes shortName before
     * url, so the arguments are swapped on the way through.
     */
    private void addSchool(String name, String uri, String shortName, String pLogin, String pEdit, String pQuestion) {
        SchoolInfoDto schule = new SchoolInfoDto(name, shortName, uri, pLogin, pEdit, pQuestion);
        schulList.add(schule);
    }

    private void addStaticSchools() {
        addSchool("Testserver Alpha","https://build.example","htlstp","","", "");
        addSchool("Lokal Alpha","https://localhost","htlstp","","", "");
        addSchool("Lokal Beta","https://localhost","tgm","8095","8103", "8102");
        addSchool("Schule Alpha","https://school-alpha.example","htlstp","","", "");
        addSchool("Schule Beta","https://school-beta.example","tgm","","", "");
        addSchool("Schule Gamma","https://school-gamma.example","htblka","","", "");
        addSchool("'Schule Delta","https://school-delta.example","htlhl","","", "");
    }
}
