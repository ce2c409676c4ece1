-- Sample database shipped as the asset "calbeza" (see CalbezaDatabase).
-- Columns are in the order CalbezaDatabase reads them by position.
-- calbeza_txt holds lowercase hex of the lowercase hex of the UTF-8 text, the format CalbezaDatabase decodes.

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE new_category (_id INTEGER PRIMARY KEY, suvi_category TEXT);
INSERT INTO new_category VALUES
 (1, 'विभाग 1'), (2, 'विभाग 2'), (3, 'विभाग 3'),
 (4, 'विभाग 4'), (5, 'विभाग 5'), (6, 'विभाग 6');

CREATE TABLE author (_id INTEGER PRIMARY KEY, author_name TEXT, author_birthdate TEXT,
 author_nationality TEXT, author_designation TEXT, bio TEXT);
INSERT INTO author VALUES
 (0, 'लेखक 0', '01-01-1900', 'भारतीय', 'नमुना लेखक', 'लेखक 0 यांची नमुना माहिती'),
 (1, 'लेखक 1', '02-02-1910', 'भारतीय', 'नमुना कवी', 'लेखक 1 यांची नमुना माहिती'),
 (2, 'लेखक 2', '03-03-1920', 'भारतीय', 'नमुना संत', 'लेखक 2 यांची नमुना माहिती'),
 (3, 'लेखक 3', '04-04-1930', 'भारतीय', 'नमुना शिक्षक', 'लेखक 3 यांची नमुना माहिती'),
 (4, 'लेखक 4', '05-05-1940', 'भारतीय', 'नमुना विचारवंत', 'लेखक 4 यांची नमुना माहिती');

-- Thoughts 0..1369: author id % 5, category id % 6 + 1, suvi_like 0.
CREATE TABLE calbeza_db (_id INTEGER PRIMARY KEY, suvi_like INTEGER, suvi_author INTEGER,
 suvi_category INTEGER, calbeza_txt TEXT);
INSERT INTO calbeza_db
WITH RECURSIVE n(i) AS (SELECT 0 UNION ALL SELECT i + 1 FROM n WHERE i < 1369)
SELECT i, 0, i % 5, i % 6 + 1,
 lower(hex(lower(hex(CAST('सुविचार क्रमांक ' || i || ' — विभाग ' || (i % 6 + 1) || ', लेखक ' || (i % 5) AS BLOB)))))
FROM n;

-- CalbezaDatabase opens version 1.
PRAGMA user_version = 1;
